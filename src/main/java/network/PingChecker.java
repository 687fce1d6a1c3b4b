/*
 * Holds only a logger tagged "PingChecker", created with each instance.
 */
package network;

import logging.Logger;

public final class PingChecker {
    public final Logger logger = new Logger("PingChecker");
}
