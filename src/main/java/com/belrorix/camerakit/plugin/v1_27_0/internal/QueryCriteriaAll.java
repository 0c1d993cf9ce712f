/*
 * Singleton criterion that passes 0 to its base constructor and prints itself as
 * QueryCriteria.All; ALL is the shared instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class QueryCriteriaAll extends AbstractBaseHolder3 {
    public static final QueryCriteriaAll ALL = new QueryCriteriaAll();

    public QueryCriteriaAll() {
        super(0);
    }

    @Override
    public final String toString() {
        return "QueryCriteria.All";
    }
}
