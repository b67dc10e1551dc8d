#!/usr/bin/env bash
# Stops the prosody that stubs/xmpp/start.sh started (the runtime folder and its accounts stay).
set -euo pipefail
PIDFILE="${XMPP_RUN_DIR:-/tmp/veldetor-xmpp}/prosody.pid"
if [ -s "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then
    PID="$(cat "$PIDFILE")"
    kill "$PID"
    for _ in $(seq 1 100); do
        kill -0 "$PID" 2>/dev/null || exit 0
        sleep 0.1
    done
    echo "prosody ($PID) did not stop" >&2
    exit 1
fi
