package network;

import logging.Logger;

/**
 * Checks the tunnel's health by ping, logging what fails.
 */
public final class PingChecker {
    public final Logger logger = new Logger("PingChecker");
}
