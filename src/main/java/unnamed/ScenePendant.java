/*
 * Pairs an integer scene with the View shown as its pendant.
 */
package unnamed;

import android.view.View;

/**
 * <功能描述>挂件场景+view映射
 *
 */
public class ScenePendant {

    public int scene;
    public View pendant;

    public ScenePendant(int scene, View pendant) {
        this.scene = scene;
        this.pendant = pendant;
    }

    public View getPendant() {
        return pendant;
    }

    @Override
    public String toString() {
        // The labels read mScene and mPendant, although the fields are named scene and pendant.
        return "ScenePendant{"
                + "mScene=" + scene
                + ", mPendant=" + pendant
                + '}';
    }
}
