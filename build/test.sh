#!/usr/bin/env bash
# Builds everything and runs every test on a clean checkout: installs Debian's aapt and the
# framework resources that it links against when they are missing, then runs Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -B -ntp test
