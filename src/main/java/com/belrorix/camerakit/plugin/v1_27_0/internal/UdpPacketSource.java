/*
 * Reads bytes from UDP datagrams addressed by a URI's host and port, as a data source that reports
 * transfer events. open binds a socket, joins the multicast group when the host is a multicast
 * address, and sets an 8000 ms receive timeout. read hands out each received packet across as many
 * calls as needed. close leaves the group, closes the socket and ends the transfer, and open must
 * come before read.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpPacketSource extends AbstractTransferMeter {
    public final byte[] buffer;
    public InetAddress address;
    /**
     * Bytes of the current packet not yet returned. At 0, the next read receives a new datagram.
     */
    public int packetRemaining;
    public final DatagramPacket packet;
    public boolean opened;
    public MulticastSocket multicastSocket;
    public final int timeoutMs;
    public Uri uri;
    public DatagramSocket socket;

    public UdpPacketSource(int packetSize) {
        super(true);
        this.timeoutMs = 8000;
        // Every datagram lands in this one fixed 2000-byte buffer, and DatagramPacket truncates
        // longer ones to fit.
        this.buffer = new byte[2000];
        this.packet = new DatagramPacket(this.buffer, 0, 2000);
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            // Leaving the group is best effort: an IOException is ignored, so the socket is still
            // closed and the state still reset.
            try {
                InetAddress inetAddress = this.address;
                inetAddress.getClass();
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException unused) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // onTransferEnd fires only after a completed open, so closing a source that never opened
        // reports nothing.
        if (this.opened) {
            this.opened = false;
            onTransferEnd();
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws CodedException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String str = uri.getHost();
        str.getClass();
        int port = this.uri.getPort();
        checkListeners();
        try {
            this.address = InetAddress.getByName(str);
            InetSocketAddress inetSocketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            // A receive waits at most timeoutMs. A timeout surfaces from read as code 2002.
            this.socket.setSoTimeout(this.timeoutMs);
            this.opened = true;
            onTransferStart(dataSpec);
            return -1L;
        } catch (SecurityException e) {
            throw new CodedException(2006, e);
        } catch (IOException e2) {
            throw new CodedException(2001, e2);
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws CodedException {
        // A zero-length request returns at once without touching the socket.
        if (i2 == 0) {
            return 0;
        }
        if (this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(this.packet);
            } catch (SocketTimeoutException e) {
                throw new CodedException(2002, e);
            } catch (IOException e2) {
                throw new CodedException(2001, e2);
            }
            // The full datagram length becomes both the remaining count and the byte count
            // reported.
            bytesTransferred(this.packetRemaining = this.packet.getLength());
        }
        int length = this.packet.getLength();
        int i3 = this.packetRemaining;
        int min = Math.min(i3, i2);
        // Unread bytes start at length minus remaining. For a 1200-byte packet with 200 bytes
        // already read, copying begins at 200. A 500-byte request then returns 500 and leaves 500
        // remaining.
        System.arraycopy(this.buffer, length - i3, bArr, i, min);
        this.packetRemaining -= min;
        return min;
    }
}
