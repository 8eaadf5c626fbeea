// Stand-in for Minecraft's DataTracked.
package net.minecraft;

import java.util.List;

public interface class_9221 {
    void method_48850(List<class_2945.class_7834<?>> entries);
}
