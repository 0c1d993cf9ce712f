/*
 * Immutable value holding resolved addresses, their attributes and an optional load-balancing
 * config. The constructor takes a snapshot of the address list, so later changes to the caller's
 * list do not show here. Equality, hashing and toString all use the three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A collection of addresses and their attributes, plus load balancing configuration.
 */
public final class ResolvedAddresses {
    public final List addresses;
    public final IdentityMapWrapper attributes;
    public final Object loadBalancingPolicyConfig;

    public ResolvedAddresses(
            List addresses,
            IdentityMapWrapper attributes,
            Object loadBalancingPolicyConfig) {
        // The list is copied into a new ArrayList and wrapped read-only, so neither the caller's
        // list nor this object's users can alter the stored addresses.
        this.addresses =
                Collections.unmodifiableList(new ArrayList((Collection) Checks.checkNotNull(addresses, "addresses")
                ));
        this.attributes = Checks.checkNotNull(
                attributes, "attributes");
        // Not null-checked, unlike the other two fields.
        this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
    }

    @Override
    public final boolean equals(
            Object o) {
        if (!(o instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses that = (ResolvedAddresses) o;
        return NullSafeEquals.equal(addresses, that.addresses)
                && NullSafeEquals.equal(attributes, that.attributes)
                && NullSafeEquals.equal(loadBalancingPolicyConfig, that.loadBalancingPolicyConfig);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[]{addresses, attributes, loadBalancingPolicyConfig});
    }

    @Override
    public final String toString() {
        return new ToStringBuilder(ResolvedAddresses.class.getSimpleName())
                .addField(addresses, "addresses")
                .addField(attributes, "attributes")
                .addField(loadBalancingPolicyConfig, "loadBalancingPolicyConfig")
                .toString();
    }
}
