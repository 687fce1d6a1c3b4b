// Stand-in for the VPN SDK's OpenVPN transport factory (the tunnel is a device, not rebuilt).
package com.northghost.caketube;

public final class CaketubeTransportFactory {
}
