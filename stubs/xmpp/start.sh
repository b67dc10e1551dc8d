#!/usr/bin/env bash
# Starts the app's XMPP server: Debian's prosody with stubs/xmpp/prosody.cfg.lua on 127.0.0.1:5222.
# Idempotent: makes the runtime folder ($XMPP_RUN_DIR, default /tmp/veldetor-xmpp), a self-signed
# certificate for localhost and a Java trust store holding it (once), starts prosody unless it is
# running, waits for the port, and prints the settings a caller needs (eval-able lines).
# Needs: prosody, openssl, keytool (apt-get install -y prosody openssl).
set -euo pipefail
HERE="$(cd "$(dirname "$0")" && pwd)"
export XMPP_RUN_DIR="${XMPP_RUN_DIR:-/tmp/veldetor-xmpp}"
CONFIG="$HERE/prosody.cfg.lua"
TRUSTSTORE="$XMPP_RUN_DIR/truststore.p12"
TRUSTSTORE_PASSWORD="veldetor-xmpp"   # guards a public certificate only; not a secret
PIDFILE="$XMPP_RUN_DIR/prosody.pid"

mkdir -p "$XMPP_RUN_DIR/data"

if [ ! -s "$XMPP_RUN_DIR/localhost.crt" ] || [ ! -s "$XMPP_RUN_DIR/localhost.key" ]; then
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=localhost" \
        -addext "subjectAltName=DNS:localhost,IP:127.0.0.1" \
        -keyout "$XMPP_RUN_DIR/localhost.key" -out "$XMPP_RUN_DIR/localhost.crt" 2>/dev/null
    rm -f "$TRUSTSTORE"
fi
if [ ! -s "$TRUSTSTORE" ]; then
    keytool -importcert -noprompt -alias localhost -file "$XMPP_RUN_DIR/localhost.crt" \
        -keystore "$TRUSTSTORE" -storetype PKCS12 -storepass "$TRUSTSTORE_PASSWORD" >/dev/null 2>&1
fi

if ! { [ -s "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null; }; then
    if (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then
        echo "127.0.0.1:5222 is taken by another server (the packaged prosody service? service prosody stop)" >&2
        exit 1
    fi
    prosody --config "$CONFIG" -D
fi

for _ in $(seq 1 100); do
    if (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then
        echo "PROSODY_CONFIG=$CONFIG"
        echo "XMPP_RUN_DIR=$XMPP_RUN_DIR"
        echo "XMPP_TRUSTSTORE=$TRUSTSTORE"
        echo "XMPP_TRUSTSTORE_PASSWORD=$TRUSTSTORE_PASSWORD"
        exit 0
    fi
    sleep 0.1
done
echo "prosody did not answer on 127.0.0.1:5222; see $XMPP_RUN_DIR/prosody.log" >&2
exit 1
