/*
 * Shows the publisher list of the following tab and keeps it current. The view binding is created
 * in onCreateView and cleared in onDestroyView, while the adapter lives as long as the fragment.
 * Each onResume asks PublishManager to reload and hands it loadPublishers as the callback. That
 * callback fetches every publisher and replaces the adapter's items. A response that comes back
 * after the view is gone is dropped because the binding is then null.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.PublisherListBinding;
import app.lists.PublishListAdapter;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.publish.PublishManager;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import retrofit2.Response;

/**
 * The publishers on the following tab: the ones the member subscribes to first, then the others,
 * loaded from the server each time the tab shows. A tap opens the publisher's profile.
 */
public class PublisherListFragment extends Fragment {
    private PublisherListBinding binding;
    /**
     * Made once with the fragment, so it keeps its rows while the view is destroyed and rebuilt,
     * and a new view shows the old rows until the next load arrives.
     */
    private final PublishListAdapter adapter = new PublishListAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PublisherListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerview.setAdapter(adapter);
        // A tap opens the publisher's profile, as the fans list does.
        adapter.setOnItemClickListener(row -> {
            // The row's position comes from the tapped view. NO_POSITION means the row has no
            // layout position, for example while it is being removed, and then the tap is ignored.
            int position = binding.recyclerview.getChildLayoutPosition(row);
            if (position == RecyclerView.NO_POSITION) return;
            startActivity(new Intent(requireContext(), ProfileActivity.class)
                    .putExtra("INTENT_PROFILE_ACTIVITY", adapter.getItem(position).getUser().getUserId()));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs only when PublishManager's reload invokes the callback.
        PublishManager.getInstance().reload(this::loadPublishers);
    }

    private void loadPublishers() {
        ApiProvider.INSTANCE.getApi().getAllPublishers().enqueue(new AmActivityCallback<AMResponse<List<PublishModel>>>() {
            @Override
            public void onResponse(Response<AMResponse<List<PublishModel>>> response) {
                // A null binding means the view was destroyed while the request was in flight. An
                // empty or dataless body leaves the current rows as they are.
                if (binding == null || response.body() == null || response.body().data == null) return;
                // The adapter gets its own copy of the list rather than the response's list.
                adapter.setItems(new ArrayList<>(response.body().data));
            }

            // On failure the previously loaded rows stay on screen.
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late network callbacks, which check for null, stop touching views that
        // no longer exist.
        binding = null;
    }
}
