/*
 * Pairs a policy registry with a default policy name and looks policies up by name, throwing
 * PipelineException when the registry returns null. Both constructor arguments are null-checked,
 * and the one-argument form uses PolicyRegistry's default registry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PolicyLoader {
    public final PolicyRegistry registry;
    public final String defaultPolicy;

    public PolicyLoader(PolicyRegistry registry, String defaultPolicy) {
        this.registry = (PolicyRegistry) Checks.checkNotNull(registry, "registry");
        this.defaultPolicy = (String) Checks.checkNotNull(defaultPolicy, "defaultPolicy");
    }

    public PolicyLoader(String defPolicy) {
        this(PolicyRegistry.getDefaultRegistry(), defPolicy);
    }

    public static Policy load(PolicyLoader loader, String policyName) throws PipelineException {
        Policy findPolicy = loader.registry.find(policyName);
        // Example: loading a name that is not registered throws, and the message quotes that name.
        if (findPolicy == null) {
            throw new PipelineException(StringConcat.concat3("Trying to load '", policyName, "' because using default policy, but it's unavailable"));
        }
        return findPolicy;
    }

    public static String getDefaultPolicy(PolicyLoader loader) {
        return loader.defaultPolicy;
    }

    public static PolicyRegistry getRegistry(PolicyLoader loader) {
        return loader.registry;
    }
}
