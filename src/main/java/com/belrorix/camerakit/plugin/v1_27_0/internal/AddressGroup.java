/*
 * Immutable holder for a list of addresses, an attribute map and a table of custom option pairs.
 * The constructor passes each part through a null check, and toBuilder turns the group back into
 * an AddressGroupBuilder for modification.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;

public final class AddressGroup {
    public final List addresses;
    public final IdentityMapWrapper attributes;
    public final Object[][] customOptions;

    public AddressGroup(List addresses, IdentityMapWrapper attributes, Object[][] customOptions) {
        this.addresses = Checks.checkNotNull(addresses, "addresses are not set");
        this.attributes = Checks.checkNotNull(attributes, "attrs");
        this.customOptions = Checks.checkNotNull(customOptions, "customOptions");
    }

    public final List getAddresses() {
        return this.addresses;
    }

    public final AddressGroupBuilder toBuilder() {
        List addresses = this.addresses;
        AddressGroupBuilder builder = new AddressGroupBuilder()
                .addresses(addresses);
        IdentityMapWrapper attributes = this.attributes;
        builder.attributes =
                Checks.checkNotNull(attributes, "attrs");
        Object[][] customOptions = this.customOptions;
        // The fresh two-element rows made here are at once replaced by the copied references, so
        // the builder gets its own outer array but shares each inner option pair with this group.
        builder.customOptions = (Object[][]) Array.newInstance(Object.class, customOptions.length, 2);
        System.arraycopy(customOptions, 0, builder.customOptions, 0, customOptions.length);
        return builder;
    }

    @Override
    public final String toString() {
        Class cls = AddressGroup.class;
        ObjectDescriber describer = new ObjectDescriber(cls.getSimpleName())
                .addField(this.addresses, "addrs")
                .addField(this.attributes, "attrs");
        // deepToString prints the contents of each nested option pair instead of the inner arrays'
        // identity strings.
        return describer
                .addField(Arrays.deepToString(this.customOptions), "customOptions")
                .toString();
    }
}
