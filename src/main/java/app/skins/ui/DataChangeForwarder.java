package app.skins.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Observes a wrapped adapter and passes each of its changes on to the adapter that wraps it.
 */
public final class DataChangeForwarder extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.Adapter owner;

    public DataChangeForwarder(RecyclerView.Adapter owner) {
        this.owner = owner;
    }

    /**
     * Only whole-set changes are forwarded; item range notifications reach the default, empty
     * handlers.
     */
    @Override
    public void onChanged() {
        owner.notifyDataSetChanged();
    }
}
