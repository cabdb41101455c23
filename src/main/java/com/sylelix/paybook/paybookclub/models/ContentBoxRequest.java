package com.sylelix.paybook.paybookclub.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of a content box: the chosen category values.
 */
public final class ContentBoxRequest {
    /**
     * Sent as the JSON array "categories", in list order.
     */
    @SerializedName("categories")
    private final List<String> categories;

    public ContentBoxRequest(List<String> categories) {
        this.categories = categories;
    }
}
