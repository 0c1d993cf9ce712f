/*
 * Lazily walks a file tree from a root, yielding files and directories through an iterator.
 * TreeIterator keeps a stack of per-directory states; advance asks the top state for its next
 * file, pushes a TopDownState or BottomUpState when that file is a directory within the depth
 * limit, and pops states that are finished. The ScanOrder decides whether a directory comes before
 * its children or after them. Optional onEnter, onLeave and onFail handlers are called as
 * directories are entered, left or fail to list, and onEnter returning false skips a directory and
 * its contents.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileTreeWalk implements ValueIterable {
    public final File root;
    public final ScanOrder direction;
    public final FileHandler onEnter;
    public final FileHandler onLeave;
    public final ErrorHandler onFail;
    /**
     * Counts stacked states, not path segments: the root's state is depth 1, so maxDepth 1 yields
     * the root and its direct entries without descending into any subdirectory.
     */
    public final int maxDepth;

    public FileTreeWalk(File root, ScanOrder direction, FileHandler onEnter, FileHandler onLeave, ErrorHandler onFail, int maxDepth) {
        super();
        this.root = root;
        this.direction = direction;
        this.onEnter = onEnter;
        this.onLeave = onLeave;
        this.onFail = onFail;
        this.maxDepth = maxDepth;
    }

    /**
     * These static accessors let the inner iterator and state classes read the walk's settings.
     */
    public static final File getRoot(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.root;
    }

    public static final ScanOrder getDirection(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.direction;
    }

    public static final ErrorHandler getOnFail(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.onFail;
    }

    public static final int getMaxDepth(FileTreeWalk fileTreeWalk) {
        int result;
        result = fileTreeWalk.maxDepth;
        return result;
    }

    public static final FileHandler getOnLeave(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.onLeave;
    }

    public static final FileHandler getOnEnter(FileTreeWalk fileTreeWalk) {
        return fileTreeWalk.onEnter;
    }

    @Override
    public Iterator iterator() {
        return new TreeIterator();
    }

    public FileTreeWalk(File location, ScanOrder scanOrder) {
        // Mask 32 turns the placeholder depth 0 into Integer.MAX_VALUE, while bit 2 is clear so
        // the given order is kept; the three handlers stay null.
        this(location, scanOrder, null, null, null, 0, 32, null);
        Preconditions3.checkNotNullParameter((Object)location, "start");
        Preconditions3.checkNotNullParameter((Object)scanOrder, "direction");
    }

    // Bit 2 of the mask selects the default order, bit 32 the unlimited depth.
    public FileTreeWalk(File file, ScanOrder direction, FileHandler onEnter, FileHandler onLeave, ErrorHandler onFail, int maxDepth, int mask, DefaultConstructorMarker marker) {
        this(file,
                (mask & 2) != 0 ? ScanOrder.TOP_DOWN : direction,
                onEnter,
                onLeave,
                onFail,
                (mask & 32) != 0 ? Integer.MAX_VALUE : maxDepth);
    }

    /**
     * One frame of the walk's stack: nextFile gives the frame's next file, or null once it is
     * finished, which makes advance pop it.
     */
    public abstract static class WalkState {
        public final File root;

        public WalkState(File root) {
            Preconditions3.checkNotNullParameter(root, "root");
            this.root = root;
        }

        public final File getRoot() {
            return root;
        }

        public abstract File nextFile();
    }

    public abstract static class DirectoryState extends WalkState {
        public DirectoryState(File rootDir) {
            super(rootDir);
            Preconditions3.checkNotNullParameter(rootDir, "rootDir");
        }
    }

    /**
     * Follows the LazyIterator contract: computeNext either supplies the next file with setNext or
     * ends iteration with done.
     */
    public final class TreeIterator extends LazyIterator {
        public final ArrayDeque stack = new ArrayDeque<>();

        public TreeIterator() {
            // A directory root gets a state for the chosen order, a plain file is returned once as
            // the only element, and a root that is neither, such as a missing path, gives an empty
            // walk.
            if (FileTreeWalk.getRoot(FileTreeWalk.this).isDirectory()) {
                stack.push(directoryState(FileTreeWalk.getRoot(FileTreeWalk.this)));
            } else if (FileTreeWalk.getRoot(FileTreeWalk.this).isFile()) {
                stack.push(new SingleFileState(FileTreeWalk.getRoot(FileTreeWalk.this)));
            } else {
                done();
            }
        }

        @Override
        public void computeNext() {
            File file = advance();
            if (file != null) {
                setNext(file);
            } else {
                done();
            }
        }

        /**
         * Only TOP_DOWN and BOTTOM_UP are handled; any other ScanOrder reaching the switch raises
         * UnmatchedBranchException.
         */
        public final DirectoryState directoryState(File file) {
            ScanOrder order = FileTreeWalk.getDirection(FileTreeWalk.this);
            DirectoryState state;
            switch (order) {
                case TOP_DOWN:
                    state = new TopDownState(file);
                    break;
                case BOTTOM_UP:
                    state = new BottomUpState(file);
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
            return state;
        }

        // Returns the next file of the walk, descending into directories up to the depth limit.
        public final File advance() {
            while (true) {
                WalkState state = (WalkState) stack.peek();
                if (state == null) {
                    return null;
                }
                // A finished state is popped and the loop retries with its parent, so one call may
                // unwind several levels before finding a file or emptying the stack.
                File file = state.nextFile();
                if (file == null) {
                    stack.pop();
                    continue;
                }
                // A state's own root is returned rather than pushed again, which stops a directory
                // from being re-entered when its state hands itself back; plain files, and
                // directories reached when the stack already holds maxDepth states, are returned
                // unexpanded.
                if (Preconditions3.areEqual(file, state.getRoot()) || !file.isDirectory() || stack.size() >= FileTreeWalk.getMaxDepth(FileTreeWalk.this)) {
                    return file;
                }
                // The loop then asks the new state for its first file. Top-down, root R holding
                // directory D with file f yields R, D, f, with onLeave running for D and then R as
                // their states finish.
                stack.push(directoryState(file));
            }
        }

        /**
         * Returns a directory's children first and the directory itself last. Listing happens on
         * the first call, after onEnter accepts the directory.
         */
        public final class BottomUpState extends DirectoryState {
            public boolean rootVisited;
            public File[] children;
            public int index;
            public boolean failed;

            public BottomUpState(File rootDir) {
                super(rootDir);
                Preconditions3.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File nextFile() {
                // True only on the first call, since afterwards either children is set or failed
                // is true, so onEnter and listFiles run at most once per state.
                if (!failed && children == null) {
                    FileHandler enter = FileTreeWalk.getOnEnter(FileTreeWalk.this);
                    if (enter != null && !((Boolean) enter.apply(getRoot())).booleanValue()) {
                        return null;
                    }
                    if ((children = getRoot().listFiles()) == null) {
                        ErrorHandler fail = FileTreeWalk.getOnFail(FileTreeWalk.this);
                        if (fail != null) {
                            fail.apply(getRoot(), new kotlin.io.AccessDeniedException(getRoot(), null,
                                    "Cannot list files in a directory"));
                        }
                        // The failed flag stops a retry; the directory is still returned on its
                        // own after this, with no children.
                        failed = true;
                    }
                }
                File[] files = children;
                if (files != null && index < files.length) {
                    return children[index++];
                }
                // After the last child the directory is returned once; the call after that runs
                // onLeave and ends the state.
                if (!rootVisited) {
                    rootVisited = true;
                    return getRoot();
                }
                FileHandler leave = FileTreeWalk.getOnLeave(FileTreeWalk.this);
                if (leave != null) {
                    leave.apply(getRoot());
                }
                return null;
            }
        }

        /**
         * Returns the directory first, then its children. onEnter runs before the directory is
         * returned and listing waits until the second call, so a rejected directory is neither
         * returned nor listed.
         */
        public final class TopDownState extends DirectoryState {
            public boolean rootVisited;
            public File[] children;
            public int index;

            public TopDownState(File rootDir) {
                super(rootDir);
                Preconditions3.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File nextFile() {
                if (!rootVisited) {
                    FileHandler enter = FileTreeWalk.getOnEnter(FileTreeWalk.this);
                    if (enter != null && !((Boolean) enter.apply(getRoot())).booleanValue()) {
                        return null;
                    }
                    rootVisited = true;
                    return getRoot();
                }
                File[] files = children;
                // Every child has been handed out, so onLeave runs and the state ends.
                if (files != null && index >= files.length) {
                    FileHandler leave = FileTreeWalk.getOnLeave(FileTreeWalk.this);
                    if (leave != null) {
                        leave.apply(getRoot());
                    }
                    return null;
                }
                if (children == null) {
                    // A failed listing is reported to onFail and then handled like an empty
                    // directory: onLeave still runs and the state ends, the directory itself
                    // having already been returned.
                    if ((children = getRoot().listFiles()) == null) {
                        ErrorHandler fail = FileTreeWalk.getOnFail(FileTreeWalk.this);
                        if (fail != null) {
                            fail.apply(getRoot(), new kotlin.io.AccessDeniedException(getRoot(), null,
                                    "Cannot list files in a directory"));
                        }
                    }
                    File[] listed = children;
                    if (listed != null && listed.length != 0) {
                        return children[index++];
                    }
                    FileHandler leave = FileTreeWalk.getOnLeave(FileTreeWalk.this);
                    if (leave != null) {
                        leave.apply(getRoot());
                    }
                    return null;
                }
                // Later calls hand out the remaining children by index until the check above sees
                // index reach the length.
                return children[index++];
            }
        }

        /**
         * Used when the root is a plain file: it returns that file once and then null.
         */
        public final class SingleFileState extends WalkState {
            public boolean visited;

            public SingleFileState(File rootFile) {
                super(rootFile);
                Preconditions3.checkNotNullParameter(rootFile, "rootFile");
            }

            @Override
            public File nextFile() {
                if (visited) {
                    return null;
                }
                visited = true;
                return getRoot();
            }
        }
    }
}
