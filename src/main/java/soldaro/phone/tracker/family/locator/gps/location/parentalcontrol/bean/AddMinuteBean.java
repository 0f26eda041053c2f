/*
 * A mutable value object for a purchasable item, holding an int image reference, a product name
 * and a price as display text.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean;

public class AddMinuteBean {
    private int imageRes;
    /**
     * The price is kept as a ready-made String, and no arithmetic is done on it here.
     */
    private String price;
    private String productName;

    /**
     * The arguments come in the order image, name, price. Swapping the two strings still compiles
     * but puts each one in the other's getter.
     */
    public AddMinuteBean(int imageRes, String productName, String price) {
        this.imageRes = imageRes;
        this.productName = productName;
        this.price = price;
    }

    public int getImageRes() {
        return this.imageRes;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
