/*
 * Defers one lookup in the measurement store behind a Callable. It keeps the tag, source and label
 * to query with, and the ServiceStub whose engine holds the store. When called, the task readies
 * the engine, checks that the store is initialized, then runs selectEntries or selectRecords
 * according to kind and returns the store's result as is. All fields are final and set once in the
 * constructor, so a task can be passed to another thread without further setup.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class FetchTask implements Callable {
    // 0 and 1 select entries, 2 and other values select records
    public final int kind;
    public final String tag;
    public final String source;
    public final String label;
    public final ServiceStub owner;

    /**
     * Every kind stores the arguments the same way; kind only matters in call(). A null stub fails
     * here with NullPointerException.
     */
    public FetchTask(ServiceStub stub, String tag, String source, String label, int i) {
        this.kind = i;
        switch (kind) {
            case 1:
                this.tag = tag;
                this.source = source;
                this.label = label;
                Objects.requireNonNull(stub);
                this.owner = stub;
                return;
            case 2:

                this.tag = tag;
                this.source = source;
                this.label = label;
                Objects.requireNonNull(stub);
                this.owner = stub;
                return;
            case 3:

                this.tag = tag;
                this.source = source;
                this.label = label;
                Objects.requireNonNull(stub);
                this.owner = stub;
                return;
            default:
                this.tag = tag;
                this.source = source;
                this.label = label;
                Objects.requireNonNull(stub);
                this.owner = stub;
                return;
        }
    }

    /**
     * ensureReady runs before the store is taken from the engine, and requireInitialized runs on
     * that store before any query. The arguments always go in the order tag, source, label,
     * whichever select method is used.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ServiceStub stub = owner;
                stub.engine.ensureReady();
                MeasurementStore store = stub.engine.store;
                MeasurementEngine.requireInitialized(store);
                String label = this.label;
                return store.selectEntries(this.tag, this.source, label);
            }
            case 1: {
                ServiceStub stub = owner;
                stub.engine.ensureReady();
                MeasurementStore store = stub.engine.store;
                MeasurementEngine.requireInitialized(store);
                String label = this.label;
                return store.selectEntries(this.tag, this.source, label);
            }
            case 2: {
                ServiceStub stub = owner;
                stub.engine.ensureReady();
                MeasurementStore store = stub.engine.store;
                MeasurementEngine.requireInitialized(store);
                String label = this.label;
                return store.selectRecords(this.tag, this.source, label);
            }
            default: {
                ServiceStub stub = owner;
                stub.engine.ensureReady();
                MeasurementStore store = stub.engine.store;
                MeasurementEngine.requireInitialized(store);
                String label = this.label;
                return store.selectRecords(this.tag, this.source, label);
            }
        }
    }
}
