/*
 * Declares an element with a descriptor, a mutable index and a binding to a TaskLoop task queue.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface Indexable {
    Descriptor<?> getDescriptor();

    void bind(TaskLoop.TaskQueue queue);

    int getIndex();

    void setIndex(int i);
}
