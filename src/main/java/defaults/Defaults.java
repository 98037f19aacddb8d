/*
 * Holds one static value, created once by Lookup.create from Constants.source when the class
 * initializes.
 */
package defaults;

import support.Lookup;

public abstract class Defaults {

     public static final Object value = Lookup.create(Constants.source);

}
