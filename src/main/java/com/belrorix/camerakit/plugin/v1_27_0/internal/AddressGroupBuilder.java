package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Builds an {@link AddressGroup}; attributes default to empty and there are no custom options.
 */
public final class AddressGroupBuilder {
    public List addresses;
    public IdentityMapWrapper attributes = IdentityMapWrapper.EMPTY;
    public Object[][] customOptions = new Object[0][2];

    public final AddressGroupBuilder addresses(List addresses) {
        this.addresses = addresses;
        return this;
    }

    public final AddressGroup build() {
        return new AddressGroup(addresses, attributes, customOptions);
    }
}
