// Stand-in for LitePal's ClusterQuery (not served by Maven): a where/order query that find() runs.
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {
    private String[] conditions;
    private String orderBy;

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public ClusterQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, orderBy);
    }
}
