/*
 * A developer screen that shows and switches the deployment channel held by SLResortDeploymentMgr.
 * onCreate sets up the toolbar and the list. It then checks the toggle button that matches the
 * current channel, and maps later toggle changes back to channel numbers before asking the adapter
 * to redraw. While resumed, the activity is registered on the default EventBus, so a
 * deployment-change event also refreshes the list. It unregisters in onPause, so no events reach
 * it while it is paused.
 */
package com.dranoren.slandroidui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr;
import com.dranoren.slandroidui.R;
import com.dranoren.slandroidui.adapter.DevDeploymentAdapter;
import com.dranoren.slandroidui.databinding.ActivityDevDeploymentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DevDeploymentActivity extends AppCompatActivity {

    private DevDeploymentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityDevDeploymentBinding binding = ActivityDevDeploymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle(R.string.title_dev_deployment);
        setSupportActionBar(binding.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new DevDeploymentAdapter();
        binding.vRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.vRecycler.setAdapter(adapter);
        // A zero change duration makes the rows redrawn by refreshUI update in place without a
        // crossfade.
        binding.vRecycler.getItemAnimator().setChangeDuration(0);

        // Channel types: 0 = dev, 1 = beta, 2 = production, 3 = shipped
        if(SLResortDeploymentMgr.getInstance().getDeploymentChannelType() == 2) {
            // A channel value other than 0 to 3 matches no branch and leaves every button
            // unchecked.
            binding.toggleDeployment.check(R.id.toggle_deployment_prod);
        }
        else if(SLResortDeploymentMgr.getInstance().getDeploymentChannelType() == 1) {
            binding.toggleDeployment.check(R.id.toggle_deployment_beta);
        }
        else if(SLResortDeploymentMgr.getInstance().getDeploymentChannelType() == 0) {
            binding.toggleDeployment.check(R.id.toggle_deployment_dev);
        }
        else if(SLResortDeploymentMgr.getInstance().getDeploymentChannelType() == 3) {
            binding.toggleDeployment.check(R.id.toggle_deployment_shipped);
        }

        // The listener is attached only after the initial check above, so showing the current
        // channel does not write it back or trigger a refresh.
        binding.toggleDeployment.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId==R.id.toggle_deployment_prod) {
                SLResortDeploymentMgr.getInstance().setDeploymentChannelType(2);
            }
            else if (checkedId==R.id.toggle_deployment_beta) {
                SLResortDeploymentMgr.getInstance().setDeploymentChannelType(1);
            }
            else if (checkedId==R.id.toggle_deployment_dev) {
                SLResortDeploymentMgr.getInstance().setDeploymentChannelType(0);
            }
            else if (checkedId==R.id.toggle_deployment_shipped) {
                SLResortDeploymentMgr.getInstance().setDeploymentChannelType(3);
            }

            // The refresh runs on every callback, even when checkedId matches none of the four
            // buttons and the channel is left unchanged.
            refreshAdapter();
        });

        SLAndroidPlatform.getInstance().screenView("Dev Deployment");
    }

    /**
     * EventBus calls this only between onResume and onPause, so a channel changed elsewhere
     * redraws the list while the screen is in front.
     */
    @Subscribe
    public void onEvent(SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE event) {
        refreshAdapter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The Up arrow enabled in onCreate behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This pairs with the unregister in onPause, and EventBus throws if the same subscriber is
        // registered twice without it.
        EventBus.getDefault().register(this);
    }

    /**
     * The toggle listener and the event handler share this one redraw path.
     */
    void refreshAdapter(){
        adapter.refreshUI();
    }
}
