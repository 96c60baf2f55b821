/*
 * Immutable pair of a type key, such as "scenery" or "hotel" in the tests, and its count.
 */
package com.dravevel.android.emergency.index.entity;

/**
 * 资源数量
 */
public class ResourceCountEntity {
    private final String type;
    private final int total;

    public ResourceCountEntity(String type, int total) {
        this.type = type;
        this.total = total;
    }

    public String getType() {
        return type;
    }

    public int getTotal() {
        return total;
    }
}
