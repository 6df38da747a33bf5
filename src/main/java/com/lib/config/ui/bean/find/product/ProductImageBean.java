/*
 * Holds one product image's URLs: getSourceUrl returns imageUrl and getThumbnailUrl the thumbnail,
 * the only field the constructor sets.
 */
package com.lib.config.ui.bean.find.product;

public class ProductImageBean {
    private String productionId;
    private String imageId;
    private String imageUrl;
    private String thumbnailView;

    public ProductImageBean(String thumbnailView) {
        this.thumbnailView = thumbnailView;
    }

    public String getSourceUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailView;
    }
}
