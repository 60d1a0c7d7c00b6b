package unnamed;

import androidx.camera.core.processing.SurfaceEdge;

/**
 * Runnable that runs one of two SurfaceEdge tasks on the given edge.
 */
public final class SurfaceEdgeTask implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    /**
     * @param kind 0 -&gt; SurfaceEdge.a(edge), otherwise SurfaceEdge.b(edge)
     */
    public SurfaceEdgeTask(SurfaceEdge edge,int kind) {
        this.kind = kind;
        this.edge = edge;
    }

    @Override
    public final void run() {

		// Only kind 0 runs a; any other value runs b.
		if(this.kind == 0){
			SurfaceEdge.a(this.edge);
			return;
		}

		SurfaceEdge.b(this.edge);
	}
}
