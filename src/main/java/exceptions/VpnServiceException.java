/*
 * Checked VPN service error, with factories that turn any throwable into this type.
 */
package exceptions;

/**
 * A failure of the VPN service.
 */
public class VpnServiceException extends Exception {

    public VpnServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Returns the same object when it already is a VpnServiceException; otherwise wraps it, using
     * its text as the message, or "null" when it is null.
     */
    public static VpnServiceException cast(Throwable error) {
        return error instanceof VpnServiceException ? (VpnServiceException) error : new VpnServiceException(String.valueOf(error), error);
    }

    public static VpnServiceException vpnConnectCanceled() {
        return new VpnServiceException("VPN connect canceled", null);
    }
}
