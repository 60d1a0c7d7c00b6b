/*
 * Creates a DelegateLastClassLoader for a classpath string under a given parent; init does
 * nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
	public static void init() {}

	public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String classpath) {
		return new DelegateLastClassLoader(classpath, parent);
	}
}
