/*
 * Loads the signed-in user's list of ads from the server and shows it in a vertical list, or an
 * empty-state image when nothing can be shown. onCreateView wires the binding, helpers and adapter
 * to the shared listModels list, then loadAdsList sends an asynchronous request whose callback
 * refills that list and toggles the empty image and the list. The fragment is its own click
 * listener, so a tapped row opens AdsViewActivity with the ad's details. onResume reloads the
 * list, so it is fetched again each time the fragment comes back into view.
 */
package com.dradedex.pro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradedex.pro.activity.AdsViewActivity;
import com.dradedex.pro.adapter.AdsListAdapter;
import com.dradedex.pro.databinding.FragmentWorkListBinding;
import com.dradedex.pro.helper.AdsClickListener;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.AdsDataModel;
import com.dradedex.pro.modal.AdsListModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkListFragment extends Fragment implements AdsClickListener {

    FragmentWorkListBinding binding;
    /**
     * Backing list for the adapter; it is created once and refilled in place on each load.
     */
    List<AdsListModel> listModels = new ArrayList<>();
    AdsListAdapter adapter;

    SessionManager sessionManager;
    InternetConnection internetConnection;
    LoadingAlertDialog loadingAlertDialog;

    public WorkListFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWorkListBinding.inflate(inflater, container, false);

        // The helpers are built here because a context only exists once the fragment is attached.
        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(getContext());


        // Passing this as the listener routes row taps to onAdsClick below.
        adapter = new AdsListAdapter(listModels, this);
        binding.genRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.genRecycler.setHasFixedSize(true);
        binding.genRecycler.setAdapter(adapter);

        // Runs before the view is returned, so the request may already be in flight while the
        // layout is still being attached.
        loadAdsList();

        return binding.getRoot();
    }

    private void loadAdsList() {
        // Starts in the empty state and switches only on a successful reply, so a missing
        // connection or a failed call leaves the empty image showing.
        binding.emptyImage.setVisibility(View.VISIBLE);
        binding.genRecycler.setVisibility(View.GONE);
        if (internetConnection.isInternetConnected(requireContext())) {
            loadingAlertDialog.show();
            ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
            // Credentials and the API key are read from the stored session on every load, together
            // with the device id, so the request uses whatever session is current at call time.
            Call<AdsDataModel> call = apiUrl.getAdsList(sessionManager.getUserDetails().get("apiKey"), DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass"));

            call.enqueue(new Callback<AdsDataModel>() {
                @Override
                public void onResponse(Call<AdsDataModel> call, Response<AdsDataModel> response) {
                    // The dialog is closed before the isAdded check, so it never stays open when
                    // the fragment was detached mid-request.
                    loadingAlertDialog.dismiss();
                    // Without this, requireContext and the binding would be used after the
                    // fragment left its activity, and requireContext throws in that state.
                    if (!isAdded()) return;
                    // isSuccessful accepts any 2xx code, so the extra check narrows it to exactly
                    // 200; a null body counts as a failure.
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        // The server reports logical errors in the body: 0 means success, any
                        // other value comes with a message in error_report that is shown as a
                        // toast.
                        if (response.body().getError() == 0) {
                            binding.emptyImage.setVisibility(View.GONE);
                            binding.genRecycler.setVisibility(View.VISIBLE);
                            // Clearing first keeps earlier results from piling up, since every
                            // resume triggers a new load into the same list.
                            listModels.clear();
                            listModels.addAll(response.body().getDataList());
                            adapter.notifyDataSetChanged();
                        } else {
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            binding.genRecycler.setVisibility(View.GONE);
                            Toast.makeText(requireContext(), response.body().getError_report(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(requireContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AdsDataModel> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    Toast.makeText(requireContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(requireContext(), "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdsClick(int id, int type, int action, String title, String description, String url, String vid, long duration) {
        // Only id, type, url, vid and duration are put into the intent.
        Intent intent = new Intent(getContext(), AdsViewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("vid", vid);
        intent.putExtra("duration", duration);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // Reloading here keeps the list fresh after returning from AdsViewActivity or any other
        // screen.
        loadAdsList();
        super.onResume();
    }
}
