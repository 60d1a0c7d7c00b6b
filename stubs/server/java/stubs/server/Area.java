// Test/start replacement of the app's backend: what each area of endpoints shares.
package stubs.server;

abstract class Area {
    final StubServer srv;
    final State st;

    Area(StubServer srv) {
        this.srv = srv;
        this.st = srv.st;
    }

    /** Registers the area's endpoints with the server. */
    abstract void routes();
}
