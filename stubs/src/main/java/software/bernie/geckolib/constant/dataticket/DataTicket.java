// Stand-in for GeckoLib's DataTicket: a typed key of render data.
package software.bernie.geckolib.constant.dataticket;

public record DataTicket<D>(String id, Class<? extends D> objectType) {
}
