package app.ads.internal;

/**
 * Receives a pair of byte arrays.
 */
public interface BytePairConsumer {

  /**
   * Both arrays arrive together; nothing here fixes their lengths or which is written.
   */
  void accept(byte[] input, byte[] output);

}
