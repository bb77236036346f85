/*
 * Shows a four-column grid of fixed service tiles and, when one is tapped, speaks its title aloud
 * and opens ItemLoaderActivity with that tile's SKU. onCreateView builds the TextToSpeech engine,
 * the reusable Intent and the tile list before wiring the adapter, which reports taps back through
 * clickedDashboardItem. The speech language is set later, in onInit, and the engine is shut down
 * in onDestroyView, so its lifetime follows the view rather than the fragment.
 */
package com.dradedex.pro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dradedex.pro.R;
import com.dradedex.pro.activity.ItemLoaderActivity;
import com.dradedex.pro.adapter.DashboardToolsAdapter;
import com.dradedex.pro.databinding.FragmentServiceBinding;
import com.dradedex.pro.helper.DashboardItemClickListener;
import com.dradedex.pro.helper.SKU;
import com.dradedex.pro.modal.DashboardToolsListModal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServiceFragment extends Fragment implements DashboardItemClickListener, TextToSpeech.OnInitListener {
    /**
     * Final, so it is never replaced; createHomeTools refills it in place before the adapter is
     * built on it.
     */
    private final List<DashboardToolsListModal> listModals = new ArrayList<>();
    /**
     * Created in each onCreateView with this fragment as the init listener, and shut down in
     * onDestroyView.
     */
    private TextToSpeech tts;
    /**
     * One Intent is reused for every tap, and each tap overwrites its SKU extra before the
     * activity starts.
     */
    private Intent itemLoader;

    public ServiceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentServiceBinding binding = FragmentServiceBinding.inflate(inflater, container, false);
        // Engine startup completes asynchronously and reports to onInit, so the language is set
        // there rather than here.
        tts = new TextToSpeech(requireContext(), this);
        itemLoader = new Intent(requireContext(), ItemLoaderActivity.class);
        // Must run before the adapter is created so the grid has items on first bind; the clear
        // inside keeps a recreated view from doubling the 14 tiles.
        createHomeTools();
        DashboardToolsAdapter dashboardToolsAdapter = new DashboardToolsAdapter(requireContext(), listModals, this);
        // With four columns, the 14 tiles fill three full rows of four plus two tiles on a fourth
        // row.
        binding.toolsRV.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.toolsRV.setHasFixedSize(false);
        binding.toolsRV.setItemAnimator(new DefaultItemAnimator());
        binding.toolsRV.setAdapter(dashboardToolsAdapter);
        return binding.getRoot();
    }

    private void createHomeTools() {
        listModals.clear();
        // The second argument is 0 for every tile; the SKU constant is what the click handler
        // forwards.
        listModals.add(new DashboardToolsListModal(SKU.ELECTRICITY_BILL, 0, "Electricity Bill", R.drawable.electricity_bill));
        listModals.add(new DashboardToolsListModal(SKU.GASS_BILL, 0, "Gass Bill", R.drawable.gass_bill));
        listModals.add(new DashboardToolsListModal(SKU.WASHA_BILL, 0, "WASA Bill", R.drawable.washa_bill));
        listModals.add(new DashboardToolsListModal(SKU.BUY_SERVICE, 0, "Buy Service", R.drawable.buy_service));
        listModals.add(new DashboardToolsListModal(SKU.TRAVEL, 0, "Travel", R.drawable.travel));
        listModals.add(new DashboardToolsListModal(SKU.BUY_LIST, 0, "Buy List", R.drawable.service_list));
        listModals.add(new DashboardToolsListModal(SKU.MAKE_OWN_SERVICE, 0, "Make own Service", R.drawable.make_own_service));
        listModals.add(new DashboardToolsListModal(SKU.SERVICE_LIST, 0, "Service List", R.drawable.service_list));
        listModals.add(new DashboardToolsListModal(SKU.SERVICE_MAP, 0, "Service Map", R.drawable.service_map));
        listModals.add(new DashboardToolsListModal(SKU.RIDE_SHARE, 0, "Ride Share", R.drawable.ride_share));
        listModals.add(new DashboardToolsListModal(SKU.BUS_FINDER, 0, "Bus Finder", R.drawable.bus_finder));
        listModals.add(new DashboardToolsListModal(SKU.REWARD, 0, "Reward", R.drawable.reward_icon));
        listModals.add(new DashboardToolsListModal(SKU.OFFER_LIST, 0, "Offer List", R.drawable.ftn_notice));
        listModals.add(new DashboardToolsListModal(SKU.TRAINING, 0, "Training", R.drawable.ftn_training));

    }

    @Override
    public void clickedDashboardItem(String sku, String title) {

        // QUEUE_FLUSH drops anything still queued or speaking, so quick successive taps voice only
        // the latest title.
        if (tts != null) {
            tts.speak(title, TextToSpeech.QUEUE_FLUSH, null, null);
        }
        // Replaces the previous tap's value under the same "SKU" key on the shared Intent.
        itemLoader.putExtra("SKU", sku);
        startActivity(itemLoader);


    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is requested; only the missing-data and not-supported results are logged,
            // and any other result code passes silently.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language not supported!");
            }
        } else {
            Log.e("TTS", "Initialization failed!");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the engine created in onCreateView; the next onCreateView builds a fresh one.
        tts.shutdown();
    }
}
