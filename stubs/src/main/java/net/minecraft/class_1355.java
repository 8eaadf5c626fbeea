// Stand-in for Minecraft's GoalSelector: starts goals that can start, stops those that can't continue.
package net.minecraft;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final Map<class_1352, Integer> goals = new LinkedHashMap<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.put(goal, priority);
    }

    public Map<class_1352, Integer> getGoals() {
        return goals;
    }

    /**
     * Stored priorities and controls are ignored here, so any number of goals run at once, unlike
     * GoalSelector.
     */
    public void tick() {
        for (class_1352 goal : goals.keySet()) {
            if (running.contains(goal)) {
                if (!goal.method_6266()) {
                    goal.method_6270();
                    running.remove(goal);
                }
            } else if (goal.method_6264()) {
                goal.method_6269();
                running.add(goal);
            }
        }
    }
}
