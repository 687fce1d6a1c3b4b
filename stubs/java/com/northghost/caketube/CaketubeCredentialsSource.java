// Stand-in for the VPN SDK's OpenVPN credentials source (the tunnel is a device, not rebuilt).
package com.northghost.caketube;

public final class CaketubeCredentialsSource {
}
