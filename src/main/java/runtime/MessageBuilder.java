package runtime;

public final class MessageBuilder {

  /**
   * Creates the message
   *
   * @param capacity            initial capacity of the builder
   * @param positionDescription description text for position value
   * @param position            value
   * @param sizeDescription     description text for size value
   * @param size                value
   * @return the formatted message
   */
  public static String build(int capacity, String positionDescription, int position, String sizeDescription,
    int size) {

    // capacity is only a hint, and the builder grows past it. For example, (46,
    // "Invalid index ", 5, ", size is ", 3) gives "Invalid index 5, size is 3".
    return new StringBuilder(capacity).append(positionDescription).append(position)
      .append(sizeDescription).append(size).toString();
  }

}
