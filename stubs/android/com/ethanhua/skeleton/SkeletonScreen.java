// Small replacement for Skeleton (com.ethanhua.skeleton), written for this project.
package com.ethanhua.skeleton;

/** A placeholder shown over a view while its content loads. */
public interface SkeletonScreen {
    void show();

    void hide();
}
