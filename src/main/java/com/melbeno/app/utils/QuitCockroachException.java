/*
 * Unchecked exception carrying only a message, visible within this package.
 */
package com.melbeno.app.utils;

final class QuitCockroachException extends RuntimeException {
  public QuitCockroachException(String message) {
    super(message);
  }
}
