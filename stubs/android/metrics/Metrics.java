// Stand-in for the security SDK's metrics type (metrics.Metrics), written for this project.
package metrics;

/** Metrics a threat reporter can attach to its reports. */
public interface Metrics {
}
