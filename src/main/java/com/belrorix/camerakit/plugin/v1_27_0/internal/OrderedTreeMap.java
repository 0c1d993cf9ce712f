/*
 * Keeps keys in an AVL tree ordered by their natural order, while each node is also linked into a
 * circular list anchored at header. find walks the tree and, when asked, inserts a node and
 * rebalances upward. removeNode detaches a node, splices in a neighbour when it has two children,
 * and rebalances. Both paths share the rotation helpers and replaceInParent, and keep count and
 * modCount in step with each structural change.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Comparator;

/**
 * Map of comparable keys on a balanced (AVL) tree whose nodes also sit on a circular list in
 * insertion order; header.prev is the eldest entry and each node's prev the one added after it.
 */
public final class OrderedTreeMap {
    /**
     * Casts the first key to Comparable, so a key that is not comparable fails with
     * ClassCastException.
     */
    public static final Comparator NATURAL_ORDER = new Comparator() {
        @Override
        public int compare(Object a, Object b) {
            return ((Comparable) a).compareTo(b);
        }
    };

    public final Comparator comparator = NATURAL_ORDER;
    public final LinkedMapNode header = new LinkedMapNode();
    public LinkedMapNode root;
    /**
     * Number of nodes in the tree; modCount grows on each insert, removal and clear.
     */
    public int count;
    public int modCount;

    /** Finds the node of key; with create, adds a node (value null) when there is none. */
    public final LinkedMapNode find(Object key, boolean create) {
        LinkedMapNode nearest = this.root;
        int comparison = 0;
        if (nearest != null) {
            while (true) {
                // When the loop breaks, nearest and comparison hold the last node visited and the
                // side the key falls on, which the insert below reuses.
                comparison = this.comparator.compare(key, nearest.key);
                if (comparison == 0) {
                    return nearest;
                }
                LinkedMapNode child = comparison < 0 ? nearest.leftChild : nearest.rightChild;
                if (child == null) {
                    break;
                }
                nearest = child;
            }
        }
        if (!create) {
            return null;
        }
        LinkedMapNode created;
        if (nearest == null) {
            // An empty tree never calls the comparator, so the key type is checked here instead.
            if (!(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName() + " is not Comparable");
            }
            // Passing header and header.next links the new node into the insertion list next to
            // the header.
            created = new LinkedMapNode(null, key, this.header, this.header.next);
            this.root = created;
        } else {
            created = new LinkedMapNode(nearest, key, this.header, this.header.next);
            // For example, with only 5 in the tree, inserting 3 compares below 5 and becomes its
            // left child.
            if (comparison < 0) {
                nearest.leftChild = created;
            } else {
                nearest.rightChild = created;
            }
            rebalance(nearest, true);
        }
        this.count++;
        this.modCount++;
        return created;
    }

    /** As find, for a key of any type; null finds nothing. */
    public final LinkedMapNode findByObject(Object key, boolean create) {
        return key == null ? null : find(key, create);
    }

    public final boolean containsKey(Object key) {
        try {
            return findByObject(key, false) != null;
        } catch (ClassCastException e) {
            return false;
        }
    }

    public final void clear() {
        this.root = null;
        this.count = 0;
        this.modCount++;
        // Pointing header at itself empties the insertion list; nodes are dropped with the root
        // rather than unlinked one by one.
        LinkedMapNode header = this.header;
        header.prev = header;
        header.next = header;
    }

    /** Takes the node out of the tree and, with unlink, out of the insertion list too. */
    public final void removeNode(LinkedMapNode node, boolean unlink) {
        // The recursive call below passes false, so the moved neighbour keeps its place in the
        // insertion list.
        if (unlink) {
            node.next.prev = node.prev;
            node.prev.next = node.next;
        }
        LinkedMapNode left = node.leftChild;
        LinkedMapNode right = node.rightChild;
        LinkedMapNode originalParent = node.parent;
        if (left != null && right != null) {
            // Replace the node by the nearest one from its taller side.
            LinkedMapNode adjacent;
            // Taking the predecessor from a taller left side, else the successor from the right,
            // shortens the taller subtree.
            if (left.height > right.height) {
                adjacent = left;
                while (adjacent.rightChild != null) {
                    adjacent = adjacent.rightChild;
                }
            } else {
                adjacent = right;
                while (adjacent.leftChild != null) {
                    adjacent = adjacent.leftChild;
                }
            }
            removeNode(adjacent, false);
            int leftHeight = 0;
            // Children are read again because removing the neighbour may have rotated them.
            left = node.leftChild;
            if (left != null) {
                leftHeight = left.height;
                adjacent.leftChild = left;
                left.parent = adjacent;
                node.leftChild = null;
            }
            int rightHeight = 0;
            right = node.rightChild;
            if (right != null) {
                rightHeight = right.height;
                adjacent.rightChild = right;
                right.parent = adjacent;
                node.rightChild = null;
            }
            adjacent.height = Math.max(leftHeight, rightHeight) + 1;
            // Returns early because the recursive removal already rebalanced and updated count and
            // modCount.
            replaceInParent(node, adjacent);
            return;
        } else if (left != null) {
            replaceInParent(node, left);
            node.leftChild = null;
        } else if (right != null) {
            replaceInParent(node, right);
            node.rightChild = null;
        } else {
            replaceInParent(node, null);
        }
        rebalance(originalParent, false);
        this.count--;
        this.modCount++;
    }

    private void replaceInParent(LinkedMapNode node, LinkedMapNode replacement) {
        LinkedMapNode parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        // A null parent means the node was the root, so the root pointer takes the replacement.
        if (parent == null) {
            this.root = replacement;
        } else if (parent.leftChild == node) {
            parent.leftChild = replacement;
        } else {
            parent.rightChild = replacement;
        }
    }

    private static int height(LinkedMapNode node) {
        return node != null ? node.height : 0;
    }

    /** Restores the AVL balance from unbalanced up; an insert stops at the first fixed node. */
    private void rebalance(LinkedMapNode unbalanced, boolean insert) {
        for (LinkedMapNode node = unbalanced; node != null; node = node.parent) {
            LinkedMapNode left = node.leftChild;
            LinkedMapNode right = node.rightChild;
            int leftHeight = height(left);
            int rightHeight = height(right);
            int delta = leftHeight - rightHeight;
            // A delta of -2 means the right side is two levels taller. For example, inserting 1,
            // 3, 2 gives this at 1; because 3 leans left it is rotated right first, then 1 is
            // rotated left, leaving 2 on top.
            if (delta == -2) {
                // A right-left shape needs the right child turned first.
                int rightDelta = height(right.leftChild) - height(right.rightChild);
                if (rightDelta == 1) {
                    rotateRight(right);
                }
                rotateLeft(node);
                // A rotation after an insert restores the subtree's former height, so the walk
                // stops.
                if (insert) {
                    break;
                }
            } else if (delta == 2) {
                int leftDelta = height(left.leftChild) - height(left.rightChild);
                if (leftDelta == -1) {
                    rotateLeft(left);
                }
                rotateRight(node);
                if (insert) {
                    break;
                }
            } else if (delta == 0) {
                node.height = leftHeight + 1;
                if (insert) {
                    break;
                }
            } else {
                node.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    break;
                }
            }
        }
    }

    private void rotateLeft(LinkedMapNode root) {
        LinkedMapNode left = root.leftChild;
        LinkedMapNode pivot = root.rightChild;
        LinkedMapNode pivotLeft = pivot.leftChild;
        LinkedMapNode pivotRight = pivot.rightChild;
        // The pivot's left subtree moves under root, then pivot takes root's place and root
        // becomes its left child.
        root.rightChild = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = root;
        }
        replaceInParent(root, pivot);
        pivot.leftChild = root;
        root.parent = pivot;
        // root's height is set before pivot's, since pivot now sits above it.
        root.height = Math.max(height(left), height(pivotLeft)) + 1;
        pivot.height = Math.max(root.height, height(pivotRight)) + 1;
    }

    private void rotateRight(LinkedMapNode root) {
        LinkedMapNode pivot = root.leftChild;
        LinkedMapNode right = root.rightChild;
        LinkedMapNode pivotLeft = pivot.leftChild;
        LinkedMapNode pivotRight = pivot.rightChild;
        root.leftChild = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = root;
        }
        replaceInParent(root, pivot);
        pivot.rightChild = root;
        root.parent = pivot;
        root.height = Math.max(height(right), height(pivotRight)) + 1;
        pivot.height = Math.max(root.height, height(pivotLeft)) + 1;
    }
}
