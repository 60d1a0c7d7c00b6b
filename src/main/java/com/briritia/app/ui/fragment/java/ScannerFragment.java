/*
 * Runs a camera preview that scans barcodes. The first accepted raw value goes back to the
 * previous back-stack entry under the key "Barcode". onCreateView binds the views, creates a
 * CameraSource over the graphic overlay and subscribes to a CameraWorkflowModel. onResume attaches
 * a BarcodeProcessor and sets the state to DETECTING, which makes the state observer start the
 * preview; DETECTED and SEARCHED stop it. A detected barcode is checked against the optional Regex
 * argument before navigating up. currentWorkflowState filters out repeated states and is reset to
 * NOT_STARTED on pause and resume, so the next DETECTING is not filtered out.
 */
package com.briritia.app.ui.fragment.java;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.briritia.app.R;
import com.briritia.app.databinding.CameraPreviewOverlayBinding;
import com.briritia.app.databinding.FragmentScannerBinding;
import com.briritia.app.ui.custom.barcodedetection.BarcodeProcessor;
import com.briritia.app.ui.custom.camera.CameraSource;
import com.briritia.app.ui.custom.camera.CameraSourcePreview;
import com.briritia.app.ui.custom.camera.CameraWorkflowModel;
import com.briritia.app.ui.custom.camera.GraphicOverlay;
import com.briritia.app.ui.fragment.BaseFragment;

import java.io.IOException;

public class ScannerFragment extends BaseFragment {

    private FragmentScannerBinding binding;
    private CameraPreviewOverlayBinding overlayBinding;
    /**
     * Created in onCreateView and released in onDestroy. It is set to null after a failed start,
     * after which startCameraPreview does nothing.
     */
    private CameraSource cameraSource;
    /**
     * The last state acted on by handleWorkflowState; it is used only to drop repeats.
     */
    private CameraWorkflowModel.WorkflowState currentWorkflowState;
    private CameraWorkflowModel cameraWorkflowModel;
    /**
     * Set to this fragment in onCreateView and used to look up the NavController.
     */
    private Fragment mFragment;

    /**
     * Called from the detectedBarcode observer registered in setUpWorkflowModel; forwards to the
     * instance handler.
     */
    public static void onBarcodeDetected(ScannerFragment scannerFragment, Barcode barcode) {
        scannerFragment.handleBarcodeDetected(barcode);
    }

    public static void onWorkflowStateChanged(ScannerFragment scannerFragment, CameraWorkflowModel.WorkflowState workflowState) {
        scannerFragment.handleWorkflowState(workflowState);
    }

    public static void onFlashClick(ScannerFragment scannerFragment, View v) {
        scannerFragment.toggleFlash(v);
    }

    /**
     * The button's selected flag is the only record of the torch state, and selected means the
     * torch is on. A tap on an unselected button shows ic_flash_on, selects it and sets
     * FLASH_MODE_TORCH. stopCameraPreview clears the flag, so after a restart the first tap turns
     * the torch on again.
     */
    private void toggleFlash(View v) {
        if (binding.flashButton.isSelected()) {
            binding.flashButton.setImageResource(R.drawable.ic_flash_off);
            binding.flashButton.setSelected(false);
            cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        } else {
            binding.flashButton.setImageResource(R.drawable.ic_flash_on);
            binding.flashButton.setSelected(true);
            cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }
    }

    private void handleWorkflowState(CameraWorkflowModel.WorkflowState workflowState) {
        // Null values and a state equal to the last one handled are ignored, so a redelivery of
        // the same state does not start or stop the camera twice.
        if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
            return;
        }

        currentWorkflowState = workflowState;
        // DETECTING and CONFIRMING both call startCameraPreview, which returns at once when the
        // camera is already live. Moving from DETECTING to CONFIRMING therefore keeps the running
        // preview. Other states, such as NOT_STARTED, change nothing.
        switch (workflowState) {
            case DETECTING:
            case CONFIRMING:
                startCameraPreview();
                break;
            case SEARCHED:
            case DETECTED:
                stopCameraPreview();
                break;
            default:
                break;
        }
    }

    private void handleBarcodeDetected(Barcode barcode) {
        // Null barcodes from the observer are ignored.
        if (barcode != null) {
            // Without a Regex argument any barcode is accepted. With one, String.matches requires
            // the whole raw value to match: with a Regex of \d{10}, "1234567890" passes, but
            // "12345" and "12345678901" fail.
            if (ScannerFragmentArgs.fromBundle(getArguments()).getRegex() != null) {
                if (barcode.getRawValue().matches(ScannerFragmentArgs.fromBundle(getArguments()).getRegex())) {
                    // The value is written to the previous entry's SavedStateHandle before
                    // navigateUp, so that screen can read it once it is shown again.
                    NavHostFragment.findNavController(mFragment).getPreviousBackStackEntry().getSavedStateHandle().set("Barcode", barcode.getRawValue());
                    NavHostFragment.findNavController(mFragment).navigateUp();
                } else {
                    messageHelper.showMessage(getString(R.string.request_barcode_error));
                    // After a rejected value the state goes back to DETECTING so scanning
                    // continues, and the user sees the request_barcode_error message.
                    cameraWorkflowModel.setWorkflowState(CameraWorkflowModel.WorkflowState.DETECTING);
                }
            } else {
                NavHostFragment.findNavController(mFragment).getPreviousBackStackEntry().getSavedStateHandle().set("Barcode", barcode.getRawValue());
                NavHostFragment.findNavController(mFragment).navigateUp();
            }
        }
    }

    private void setUpWorkflowModel() {
        // ViewModelProvider(this) scopes the model to this fragment, so it survives view
        // recreation. The observers use the view lifecycle owner, so they stop delivering after
        // onDestroyView.
        cameraWorkflowModel = new ViewModelProvider(this).get(CameraWorkflowModel.class);

        // Starts or stops the camera preview as the workflow state changes.
        cameraWorkflowModel.workflowState.observe(getViewLifecycleOwner(), workflowState -> onWorkflowStateChanged(this, workflowState));
        // Hands a detected barcode back to the previous screen.
        cameraWorkflowModel.detectedBarcode.observe(getViewLifecycleOwner(), barcode -> onBarcodeDetected(this, barcode));
    }

    private void startCameraPreview() {
        // If start throws IOException, the source is released and nulled, so later calls skip this
        // block, and the screen closes via navigateUp.
        if (!cameraWorkflowModel.isCameraLive() && cameraSource != null) {
            try {
                cameraWorkflowModel.markCameraLive();
                binding.preview.start(cameraSource);
                binding.flashButton.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                cameraSource.release();
                cameraSource = null;
                NavHostFragment.findNavController(mFragment).navigateUp();
            }
        }
    }

    private void stopCameraPreview() {
        // Acts only while the camera is live. It also returns the flash button to hidden,
        // unselected and showing the off icon.
        if (cameraWorkflowModel.isCameraLive()) {
            cameraWorkflowModel.markCameraFrozen();
            binding.flashButton.setVisibility(View.GONE);
            binding.flashButton.setImageResource(R.drawable.ic_flash_off);
            binding.flashButton.setSelected(false);
            binding.preview.stop();
        }
    }

    @Override
    public void init() {
        // Flash taps go through onFlashClick to toggleFlash.
        binding.flashButton.setOnClickListener(v -> onFlashClick(this, v));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragment = this;
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);
        // missingId names the view currently being looked up, so the thrown NullPointerException
        // reports the first absent one. If flash_button exists but scan_preview does not, the
        // message names scan_preview.
        int missingId = R.id.flash_button;
        FloatingActionButton flashButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.flash_button);
        if (flashButton != null) {
            missingId = R.id.scan_preview;
            CameraSourcePreview preview = (CameraSourcePreview) ViewBindings.findChildViewById(view, R.id.scan_preview);
            if (preview != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new FragmentScannerBinding(root, flashButton, preview);
                // The camera preview overlay views live in the same layout
                int missingOverlayId = R.id.camera_preview_graphic_overlay;
                GraphicOverlay graphicOverlay = (GraphicOverlay) ViewBindings.findChildViewById(root, R.id.camera_preview_graphic_overlay);
                if (graphicOverlay != null) {
                    missingOverlayId = R.id.static_overlay_container;
                    // static_overlay_container is only checked for presence; neither binding keeps
                    // it.
                    if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.static_overlay_container) != null) {
                        overlayBinding = new CameraPreviewOverlayBinding(root, graphicOverlay);

                        cameraSource = new CameraSource(graphicOverlay);

                        // Runs after binding and cameraSource are set, since the handlers it
                        // registers use both.
                        setUpWorkflowModel();

                        return binding.getRoot();
                    }
                }
                String resourceName = root.getResources().getResourceName(missingOverlayId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is dropped here; cameraSource and the model live on until onDestroy.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting before the stop means the DETECTING set in onResume differs from the stored
        // state and restarts the preview.
        currentWorkflowState = CameraWorkflowModel.WorkflowState.NOT_STARTED;
        stopCameraPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any stale live flag so the isCameraLive check in startCameraPreview lets the
        // preview start.
        cameraWorkflowModel.markCameraFrozen();
        currentWorkflowState = CameraWorkflowModel.WorkflowState.NOT_STARTED;
        BarcodeProcessor BarcodeProcessor;
        // IsSquare defaults to true when absent, which gives the processor 1f; false gives .5f.
        if (ScannerFragmentArgs.fromBundle(getArguments()).getIsSquare())
            BarcodeProcessor = new BarcodeProcessor(overlayBinding.graphicOverlay, cameraWorkflowModel, 1f);
        else
            BarcodeProcessor = new BarcodeProcessor(overlayBinding.graphicOverlay, cameraWorkflowModel, .5f);
        // A new processor is attached on each resume. Setting DETECTING then starts the preview
        // through the workflowState observer.
        cameraSource.setFrameProcessor(BarcodeProcessor);
        cameraWorkflowModel.setWorkflowState(CameraWorkflowModel.WorkflowState.DETECTING);
    }
}
