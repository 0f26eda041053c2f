/*
 * A mutable display model for one subscription option, holding duration, original price, price and
 * discount as text, plus a selection flag.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean;

/**
 * There is no explicit constructor, so every string starts null and the option starts unselected
 * until the setters run.
 */
public class SubscriptionBean {
    private String duration;
    private String originalPrice;
    private String price;
    private String discount;
    /**
     * Read through isSelected() and written through setSelected; a new option starts out false.
     */
    private boolean isSelected = false;

    public String getDiscount() {
        return discount;
    }

    public String getDuration() {
        return duration;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
