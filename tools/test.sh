#!/usr/bin/env bash
# Installs what the machine lacks (Debian's aapt and framework res), unpacks the libraries,
# builds all that pending.txt does not hold back, and runs the tests.
set -eu
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mvn -B -q -f libs/pom.xml package
mvn -B test "$@"
