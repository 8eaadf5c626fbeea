// Stand-in for GeckoLib's AnimationState: the animatable, its controller and render data.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public class AnimationState<T extends GeoAnimatable> {
    private final AnimationController<T> controller;
    private final Map<DataTicket<?>, Object> data = new HashMap<>();

    /**
     * Takes only the controller, while GeckoLib's constructor takes the animatable and movement
     * values.
     */
    public AnimationState(AnimationController<T> controller) {
        this.controller = controller;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    @SuppressWarnings("unchecked")
    public <D> D getData(DataTicket<D> dataTicket) {
        return (D) data.get(dataTicket);
    }

    public <D> void setData(DataTicket<D> dataTicket, D value) {
        data.put(dataTicket, value);
    }
}
