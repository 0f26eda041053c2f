/*
 * Unbounded linked queue built from AtomicReference nodes, where each node's own reference is its
 * next link. Both ends start at one shared empty sentinel. offer atomically swaps a new node into
 * producerNode and then links the old tail to it. poll moves consumerNode to the next node and
 * takes that node's value. Because poll writes consumerNode with lazySet and no compare-and-set,
 * only one thread may poll at a time.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.concurrent.atomic.AtomicReference;

public final class LockFreeQueue<T> implements ElementQueue {
    /**
     * Current sentinel, whose next node holds the oldest value; written only by poll.
     */
    public final AtomicReference<Node<T>> consumerNode;
    /**
     * Most recently offered node; producers replace it atomically.
     */
    public final AtomicReference<Node<T>> producerNode;

    public LockFreeQueue() {
        producerNode = new AtomicReference<>();
        consumerNode = new AtomicReference<>();
        final Node<T> node = new Node<>();
        // Both ends start at the same empty node, so isEmpty is true until the first offer.
        consumerNode.lazySet(node);
        producerNode.getAndSet(node);
    }

    @Override
    public final void clear() {
        while (poll() != null && !isEmpty());
    }

    @Override
    public final boolean isEmpty() {
        return consumerNode.get() == producerNode.get();
    }

    @Override
    public final boolean offer(final Object obj) {
        if (null == obj) {
            throw new NullPointerException("Null is not a valid element");
        }
        final Node node = new Node<>(obj);
        // The new tail is published before the old tail is linked to it. For a short time
        // producerNode has moved while the link is still null, and poll spins through that gap.
        producerNode.getAndSet(node).lazySet(node);
        return true;
    }

    @Override
    public final T poll() {
        T value;
        Node<T> node;
        final AtomicReference<Node<T>> consumerNode = this.consumerNode;
        final Node<T> node2 = consumerNode.get();
        final Node<T> node3 = node2.get();
        if (node3 != null) {
            value = node3.value;
            // The value is cleared because this node becomes the new sentinel and must not keep
            // the returned element alive.
            node3.value = null;
            consumerNode.lazySet(node3);
            return value;
        }
        // No next link and equal ends mean the queue is truly empty.
        if (node2 == producerNode.get()) {
            return null;
        }
        // A producer has swapped the tail but not yet linked it, so this spins until the link
        // appears.
        do {
            node = node2.get();
        } while (node == null);
        value = node.value;
        node.value = null;
        consumerNode.lazySet(node);
        return value;
    }

    public static final class Node<E> extends AtomicReference<Node<E>> {
        public E value;

        public Node() {}

        public Node(final E value) {
            this.value = value;
        }
    }
}
