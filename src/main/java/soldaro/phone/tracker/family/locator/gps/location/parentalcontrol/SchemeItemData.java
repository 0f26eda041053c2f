/*
 * Mutable holder of five text fields that each start as an empty string, so none is null unless a
 * setter is given null; the setters assign without checks.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class SchemeItemData {
    public String label;
    public String title;
    public String subtitle;
    public String note;
    public String extra;

    public SchemeItemData() {
        this.label = "";
        this.title = "";
        this.subtitle = "";
        this.note = "";
        this.extra = "";
    }

    public final void setExtra(final String extra) {
        this.extra = extra;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }

    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setNote(final String note) {
        this.note = note;
    }
}
