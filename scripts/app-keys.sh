#!/usr/bin/env bash
# Writes this deployment's envelope keys to <builddir>/app-keys.properties, read by the build
# (surefire's environment) and by ./run. Values set in the environment win; otherwise a file
# already there is kept; otherwise fresh random keys are made. No key is written in a source.
# usage: app-keys.sh <builddir>
set -euo pipefail
FILE="$1/app-keys.properties"
mkdir -p "$1"
if [ -n "${APP_KEY:-}" ] || [ ! -f "$FILE" ]; then
  gen() { tr -dc 'A-Za-z0-9' < /dev/urandom | head -c 16; }
  {
    echo "APP_KEY=${APP_KEY:-$(gen)}"
    echo "APP_IV=${APP_IV:-$(gen)}"
    echo "APP_KEY1=${APP_KEY1:-$(gen)}"
    echo "APP_IV1=${APP_IV1:-$(gen)}"
  } > "$FILE"
fi
