// Stand-in for the security SDK's event sink type (flags.FlagSource), written for this project.
package flags;

/** Source a threat reporter reads its flags from. */
public interface FlagSource {
}
