// Stand-in for com.android.billingclient.api.QueryProductDetailsParams of com.android.billingclient:billing
// (not served here): the products whose details are asked for, all of one product type.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class QueryProductDetailsParams {
    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<Product> getProductList() {
        return productList;
    }

    public static final class Builder {
        private List<Product> productList;

        private Builder() {
        }

        public Builder setProductList(List<Product> productList) {
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            Set<String> types = new HashSet<>();
            for (Product product : productList) {
                if (!"play_pass_subs".equals(product.getProductType())) {
                    types.add(product.getProductType());
                }
            }
            if (types.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            this.productList = new ArrayList<>(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            if (productList == null) {
                throw new IllegalArgumentException("Product list must be set.");
            }
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {
        private final String productId;
        private final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }

        public static final class Builder {
            private String productId;
            private String productType;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                if ("first_party".equals(productType)) {
                    throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                }
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(productId, productType);
            }
        }
    }
}
