/*
 * Empty interface carrying the JSR-305 default that parameters are non-null.
 */
package common;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonnullDefaults {
}
