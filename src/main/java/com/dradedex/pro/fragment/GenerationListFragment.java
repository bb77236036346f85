/*
 * Fetches the user's generation list from the server when the view is created and shows it in a
 * RecyclerView. onCreateView sets up the binding, helpers and adapter before it calls
 * loadGenerationList, because the callback writes into dataList and the adapter that the view
 * shares. The callback switches between the list header and the empty image depending on the
 * outcome. The fragment is also the adapter's click listener and opens a details screen for the
 * tapped item.
 */
package com.dradedex.pro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradedex.pro.activity.GenerationDetailsActivity;
import com.dradedex.pro.adapter.GenerationListAdapter;
import com.dradedex.pro.databinding.FragmentGenerationListBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.GenerationListClickListener;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.GenerationDataListModel;
import com.dradedex.pro.modal.GenerationDataModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerationListFragment extends Fragment implements GenerationListClickListener {

    /**
     * The adapter holds this list by reference, so the callback refills it in place with clear and
     * addAll instead of replacing it.
     */
    private final List<GenerationDataListModel> dataList = new ArrayList<>();
    private SessionManager sessionManager;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    private GenerationListAdapter adapter;
    private FragmentGenerationListBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGenerationListBinding.inflate(inflater,container,false);
        // The fragment starts in the empty state and leaves it only when a response arrives with
        // error code 0.
        binding.emptyImage.setVisibility(View.VISIBLE);
        binding.listHeader.setVisibility(View.GONE);
        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(getContext());
        adapter = new GenerationListAdapter(dataList,this);
        binding.genRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.genRecycler.setHasFixedSize(true);
        binding.genRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.genRecycler.setAdapter(adapter);
        // This runs on every view creation, so coming back to this fragment sends the request
        // again and replaces the list contents.
        loadGenerationList();

        return binding.getRoot();

    }

    private void loadGenerationList(){
        // With no connection, no request is made and the empty state set in onCreateView stays.
        if (internetConnection.isInternetConnected(requireContext())){
            loadingAlertDialog.show();
            ApiUrl url = RetrofitConnector.getApiService(BaseUrl.URL);
            // Three values come from the session's user details map by key, plus the device id.
            Call<GenerationDataModel> call = url.getGenerationList(
                    sessionManager.getUserDetails().get("apiKey"),
                    DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"));

            call.enqueue(new Callback<GenerationDataModel>() {
                @Override
                public void onResponse(Call<GenerationDataModel> call, Response<GenerationDataModel> response) {
                    // The dialog is dismissed before the isAdded check so that it closes even
                    // after the fragment has left its activity.
                    loadingAlertDialog.dismiss();
                    // Once the fragment is detached, requireContext would throw, so the UI updates
                    // are skipped.
                    if (!isAdded()) return;
                    // The status must be exactly 200 and the body non-null; any other result falls
                    // to the generic error branch.
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        // An error value of 0 marks success; any other value shows the server's
                        // error_report text.
                        if (response.body().getError() == 0){
                            binding.emptyImage.setVisibility(View.GONE);
                            binding.listHeader.setVisibility(View.VISIBLE);
                            dataList.clear();
                            dataList.addAll(response.body().getDataList());
                            // Every row is redrawn because the list's size and contents can change
                            // completely between loads.
                            adapter.notifyDataSetChanged();
                        }else {
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            binding.listHeader.setVisibility(View.GONE);
                            Toasty.error(requireContext(),response.body().getError_report(),Toast.LENGTH_SHORT,true).show();
                        }
                    }else {
                        binding.emptyImage.setVisibility(View.VISIBLE);
                        binding.listHeader.setVisibility(View.GONE);
                        Toasty.error(requireContext(),"Something went wrong!",Toast.LENGTH_SHORT,true).show();
                    }
                }

                @Override
                public void onFailure(Call<GenerationDataModel> call, Throwable t) {
                    // A network or conversion failure gets the same treatment as a bad response.
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    Toasty.error(requireContext(),"Something went wrong!",Toast.LENGTH_SHORT,true).show();
                    binding.emptyImage.setVisibility(View.VISIBLE);
                    binding.listHeader.setVisibility(View.GONE);
                }
            });
        }else {
            Toasty.error(requireContext(),"No internet connected!",Toast.LENGTH_SHORT,true).show();
        }
    }

    @Override
    public void onReportClick(int id, String title) {
        Intent intent = new Intent(getContext(), GenerationDetailsActivity.class);
        intent.putExtra("TITLE",title);
        intent.putExtra("ID",id);
        startActivity(intent);
    }
}
