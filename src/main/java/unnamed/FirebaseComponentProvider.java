/*
 * Defers one lookup until get is called: the captured value is cast according to kind and handed
 * to a static method. That method's result is returned on each get, and nothing is cached here.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Firebase Provider:
 *  kind 0      -> ComponentDiscovery.a(value as String)
 *  other kinds -> FirebaseInstallations.e(value as FirebaseApp)
 */
public final class FirebaseComponentProvider implements Provider{
	public final int kind;

    public final Object value;

    public FirebaseComponentProvider(Object value,int kind) {
        this.kind = kind;
        this.value = value;
    }



	 @Override
	 public final Object get(){

		// Any nonzero kind takes the FirebaseInstallations branch, so value must then be a
		// FirebaseApp or the cast throws.
		if(this.kind == 0)
		{
			return ComponentDiscovery.a((String)this.value);
		}
		else {
			return FirebaseInstallations.e((FirebaseApp)this.value);
		}

	}
}
