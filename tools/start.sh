#!/usr/bin/env bash
# Start command: boots the app (GalvelixApplication, MainActivity) under Robolectric with the stand-in servers
# running, prints the visible texts of the screen and writes target/start/screen.png.
# usage: tools/start.sh [DEEP-LINK]      e.g. tools/start.sh galvelix://settings
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.link="${1:-}" -DtrimStackTrace=false \
  | grep -vE '^\[(INFO|WARNING)\]'
