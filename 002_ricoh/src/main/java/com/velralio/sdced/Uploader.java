package com.velralio.sdced;

/**
 * Uploads a custom firmware package to a multi function printer over FTP and waits until the
 * printer has restarted and reports the installation result.
 */
public final class Uploader {

  private final Configuration configuration;

  private Uploader(Configuration configuration) {
    this.configuration = configuration;
  }

  public static Uploader withConfiguration(Configuration configuration) {
    return new Uploader(configuration);
  }

  /**
   * Runs the whole update in the calling thread.
   *
   * @param uploadListener told of each step, may be null
   * @throws FirmwareUpdateException when a step fails
   */
  public void upload(UploadListener uploadListener) {
    new UploaderTask(configuration, uploadListener).run();
  }
}
