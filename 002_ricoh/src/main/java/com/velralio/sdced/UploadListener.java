package com.velralio.sdced;

/**
 * Told of each step of a firmware upload.
 */
public interface UploadListener {

  void onUploadEvent(UploadEvent event);
}
