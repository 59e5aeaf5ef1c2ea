#!/usr/bin/env bash
# Start command: boots the app (GalvelixApplication, MainActivity) under Robolectric with the stand-in servers
# running, prints the visible texts of the screen and writes target/start/screen.png.
# usage: tools/start.sh [--onboarded] [DEEP-LINK]      e.g. tools/start.sh galvelix://settings
#   --onboarded: start as a user who finished the onboarding (its stored preferences), else with no stored state
cd "$(dirname "$0")/.."
onboarded=false; [ "${1:-}" = --onboarded ] && { onboarded=true; shift; }
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.link="${1:-}" -Dstart.onboarded=$onboarded -DtrimStackTrace=false \
  | grep -vE '^\[(INFO|WARNING)\]'
