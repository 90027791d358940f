#!/usr/bin/env bash
# Sets up the default printer that Report.printReport() sends to: a real CUPS queue on cups-pdf.
# Installs CUPS when missing, starts cupsd when it is not running, adds the queue and makes it the
# default destination. It can be run again without harm. Printed jobs land in cups-pdf's output
# folder ($HOME/PDF for root).
set -eu
if ! command -v cupsd >/dev/null || ! command -v lpr >/dev/null || [ ! -x /usr/lib/cups/backend/cups-pdf ]; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y cups cups-bsd printer-driver-cups-pdf
fi
running() { lpstat -r 2>/dev/null | grep -qx 'scheduler is running'; }
running || cupsd
for i in $(seq 1 30); do
	running && break
	sleep 1
done
model=$(lpinfo -m | grep -i 'cups-pdf' | head -n 1 | cut -d ' ' -f 1)
lpadmin -p PDF -E -v cups-pdf:/ -m "$model"
lpadmin -d PDF
lpstat -d
